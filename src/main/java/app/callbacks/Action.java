/*
 * Single-method callback interface: implementers supply launchWriteSettingsScreen, which takes and
 * returns nothing.
 */
package app.callbacks;

public interface Action {
    void launchWriteSettingsScreen();
}
