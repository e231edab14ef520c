// Stand-in for the fingerprint reader SDK's status listener: told when a reader is plugged in
// (GrFingerJava.initializeCapture) or unplugged (GrFingerJava.finalizeCapture).
package com.griaule.grfingerjava;

public interface IStatusEventListener {

	void onSensorPlug(String idSensor);

	void onSensorUnplug(String idSensor);
}
