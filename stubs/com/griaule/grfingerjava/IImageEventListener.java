// Stand-in for the fingerprint reader SDK's image listener: receives each image the reader takes.
package com.griaule.grfingerjava;

public interface IImageEventListener {

	void onImageAcquired(String idSensor, FingerprintImage fingerprint);
}
