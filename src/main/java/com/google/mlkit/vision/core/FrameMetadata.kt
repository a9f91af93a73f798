package com.google.mlkit.vision.core

/** Size and rotation (in degrees) of one camera frame. */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
