/*
 * Declares the file operations callers go through: okio Source and Sink streams for reading,
 * writing and appending, plus delete, exists, size, rename and clearing a directory.
 */
package io.fs

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source

/** File operations, with [SYSTEM] as the default implementation. */
interface FileSystem {
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    @Throws(IOException::class)
    fun delete(file: File)

    fun exists(file: File): Boolean

    fun size(file: File): Long

    /** Renames `from` to `to`. */
    @Throws(IOException::class)
    fun rename(from: File, to: File)

    @Throws(IOException::class)
    fun deleteContents(directory: File)

    companion object {
        // @JvmField makes SYSTEM a static field that Java reads as FileSystem.SYSTEM.
        @JvmField
        val SYSTEM: FileSystem = SystemFileSystem()
    }
}
