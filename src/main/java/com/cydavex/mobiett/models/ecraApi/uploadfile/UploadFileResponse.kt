/*
 * Holds fourteen nullable, mutable fields describing a file record; all are Strings except
 * isdeleted, an Int, and none has a default.
 */
package com.cydavex.mobiett.models.ecraApi.uploadfile

data class UploadFileResponse(
    var adaptor: String?,
    var alttext: String?,
    var createddate: String?,
    var creatorid: String?,
    var description: String?,
    var editeddate: String?,
    var editorid: String?,
    var fileid: String?,
    var filename: String?,
    var folderid: String?,
    var isdeleted: Int?,
    var originalfilename: String?,
    var path: String?,
    var publicurl: String?
)
