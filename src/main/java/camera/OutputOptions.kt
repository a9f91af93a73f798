package camera

import androidx.camera.core.ImageCapture
import java.io.File

/** `ImageCapture.OutputFileOptions` that save the picture to [file]. */
fun OutputOptions(file: File): ImageCapture.OutputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
