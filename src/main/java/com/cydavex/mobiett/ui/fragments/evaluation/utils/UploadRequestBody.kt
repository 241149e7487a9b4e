/*
 * Sends a file as an OkHttp request body. The file's size is the content length, and the media
 * type is a wildcard built from the given type string. writeTo copies the file into the sink in
 * 2048-byte chunks and closes the stream when done.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.utils

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val contentType: String
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    override fun contentType(): MediaType? {
        @Suppress("UsePropertyAccessSyntax")
        return "$contentType/*".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        FileInputStream(file).use { inputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            while ((inputStream.read(buffer).also { read = it }) != -1) {
                sink.write(buffer, 0, read)
            }
        }
    }
}
