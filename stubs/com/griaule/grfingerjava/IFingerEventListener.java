// Stand-in for the fingerprint reader SDK's finger listener: told when a finger is placed on the
// reader and when it is lifted (see GrFingerJava.startCapture).
package com.griaule.grfingerjava;

public interface IFingerEventListener {

	void onFingerDown(String idSensor);

	void onFingerUp(String idSensor);
}
