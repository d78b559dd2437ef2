/*
 * An empty interface; implementing it adds only a type.
 */
package navigation.ui;

interface MarkerInterface {
}
