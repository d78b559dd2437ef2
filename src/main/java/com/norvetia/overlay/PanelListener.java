/*
 * Callbacks that report a panel being shown or hidden.
 */
package com.norvetia.overlay;

public interface PanelListener
{
    void onPanelShown();
    void onPanelHidden();
}
