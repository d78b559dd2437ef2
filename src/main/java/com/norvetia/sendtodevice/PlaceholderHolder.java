/*
 * Declares an empty public final class with no members or behavior.
 */
package com.norvetia.sendtodevice;

public final class PlaceholderHolder
{
}
