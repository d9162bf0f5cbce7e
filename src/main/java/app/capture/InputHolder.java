/*
 * Lets CaptureViewModel read the captured image from whichever step implements it.
 */
package app.capture;

import detection.PreparedImage;

// Steps whose result class carries the PreparedImage captured for that step.
public interface InputHolder {
    PreparedImage getInput();
}
