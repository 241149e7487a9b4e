/*
 * Holds one File in a private property; data class equals and toString still include it.
 */
package com.cydavex.mobiett.models.ecraApi.uploadfile

import java.io.File

data class UploadFileRequest(
    private val file: File,
)
