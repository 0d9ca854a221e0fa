/*
 * Sinks retry once after creating the parent folders, delete ignores files that are already gone,
 * rename replaces its target, and deleteContents empties a folder recursively.
 */
package io.fs

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

/**
 * The device's own file system. Writing to a file whose folders are missing creates them first.
 */
class SystemFileSystem : FileSystem {
    override fun source(file: File): Source = file.source()

    override fun sink(file: File): Sink {
        // A missing parent folder makes the first attempt throw FileNotFoundException; if the
        // retry after mkdirs also fails, its exception propagates.
        return try {
            file.sink()
        } catch (_: FileNotFoundException) {
            file.parentFile?.mkdirs()
            file.sink()
        }
    }

    override fun appendingSink(file: File): Sink {
        return try {
            file.appendingSink()
        } catch (_: FileNotFoundException) {
            file.parentFile?.mkdirs()
            file.appendingSink()
        }
    }

    override fun delete(file: File) {
        // File.delete also returns false for a missing file, so only a file that still exists
        // counts as a failure.
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun size(file: File): Long = file.length()

    override fun rename(from: File, to: File) {
        // The target is removed first because File.renameTo's behaviour with an existing
        // destination depends on the platform.
        delete(to)
        if (!from.renameTo(to)) throw IOException("failed to rename $from to $to")
    }

    override fun deleteContents(directory: File) {
        // listFiles returns null for a non-directory or an I/O error.
        val files = directory.listFiles() ?: throw IOException("not a readable directory: $directory")
        for (file in files) {
            // Children go first, since File.delete fails on a non-empty folder; the top folder
            // itself is kept.
            if (file.isDirectory) deleteContents(file)
            if (!file.delete()) throw IOException("failed to delete $file")
        }
    }

    override fun toString() = "FileSystem.SYSTEM"
}
