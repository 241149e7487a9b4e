/*
 * Generic wrapper holding a nullable, mutable ResultObject payload that defaults to null.
 */
package com.cydavex.mobiett.models

class GenericResponse<T>(
    var ResultObject: T? = null
)
