// Stands in for the signing keys of the company backend and of the Auth0 tenant: an RSA key pair made at start,
// the RS256 JWTs signed with it, the JWKS that publishes it, and signatures of box commands.
package com.tormelia.box.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID

class Tokens {
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val keyId = UUID.randomUUID().toString()
    private val gson = Gson()
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    fun sign(claims: Map<String, Any?>): String {
        val header = encode(gson.toJson(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to keyId)))
        val payload = encode(gson.toJson(claims))
        return "$header.$payload.${encoder.encodeToString(sign("$header.$payload".toByteArray()))}"
    }

    fun sign(bytes: ByteArray): ByteArray =
        Signature.getInstance("SHA256withRSA").run { initSign(keys.private); update(bytes); sign() }

    /** The claims of a JWT signed here that has not expired (as jwtdecode's isExpired(0) sees it), or null. */
    fun verify(token: String): JsonObject? = try {
        val (header, payload, signature) = token.split('.').also { require(it.size == 3) }
        val valid = Signature.getInstance("SHA256withRSA").run {
            initVerify(keys.public)
            update("$header.$payload".toByteArray())
            verify(Base64.getUrlDecoder().decode(signature))
        }
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject
        claims.takeIf { valid && it["exp"].asLong >= System.currentTimeMillis() / 1000 }
    } catch (e: RuntimeException) {
        null
    }

    fun jwks(): Map<String, Any> {
        val key = keys.public as RSAPublicKey
        return mapOf("keys" to listOf(mapOf("kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to keyId,
            "n" to unsigned(key.modulus), "e" to unsigned(key.publicExponent))))
    }

    private fun encode(json: String) = encoder.encodeToString(json.toByteArray())

    private fun unsigned(value: BigInteger) = encoder.encodeToString(value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
}
