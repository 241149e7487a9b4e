/*
 * The type Gson fills when JwtParse decodes a token payload. Only expireDate is read there, and it
 * stays 0 if the key is absent.
 */
package app.utils

data class JwtModelDataClass(val clientid : String? = "",
                             val domainid : String? = "",
                             val exp : Int? = 0,
                             val expireDate : Long = 0,
                             val iat : Int? = 0,
                             val scope : List<String>? = emptyList())
