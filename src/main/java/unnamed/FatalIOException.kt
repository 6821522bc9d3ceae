package unnamed

import java.io.IOException

/** A failure that ends a whole folder scan, where other I/O errors only skip one folder. */
class FatalIOException(message: String) : IOException(message)
