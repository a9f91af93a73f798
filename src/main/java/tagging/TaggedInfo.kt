package tagging

/** CameraX's image info, which carries the tag bundle. */
typealias TaggedInfo = androidx.camera.core.ImageInfo
