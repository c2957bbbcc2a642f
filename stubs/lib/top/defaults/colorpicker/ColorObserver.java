// A small stand-in for top.defaults.colorpicker (not served by Maven Central): the members the
// app calls.
package top.defaults.colorpicker;

public interface ColorObserver {

    /**
     * @param fromUser        the colour was picked by touch
     * @param shouldPropagate the touch has ended, so this is the final colour of the gesture
     */
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
