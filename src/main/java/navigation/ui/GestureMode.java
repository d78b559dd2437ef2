/*
 * Current touch gesture of the map view, shared by the gesture listeners.
 */
package navigation.ui;

enum GestureMode {
	None, 
	Pinch, 
	Pan, 
	Fling, 
	Touch
}
