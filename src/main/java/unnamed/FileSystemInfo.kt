package unnamed

import android.content.Context

/** The app's storage, as Layer3Engine is given it. */
class FileSystemInfo(private val context: Context)
