/*
 * Wraps a JSON payload in hybrid encryption and returns a JSON object with the ciphertext under
 * "data" and the wrapped AES key under "token". Both values are Base64 without line breaks.
 * Nothing is kept between calls, so every call makes a new AES key and IV.
 */
package com.bytedance.ads.convert.flat.i

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject
import unnamed.ByteArrayUtils
import unnamed.CharsetConstants

internal object e {
    // The payload is sealed with a fresh AES-GCM key; that key is sent RSA-encrypted as "token".
    fun a(payload: JSONObject, publicKey: String): JSONObject {
        // The bytes encrypted are the payload's JSON text in CharsetConstants.textCharset, so the
        // receiver must decode the text with the same charset.
        val payloadBytes = payload.toString().toByteArray(CharsetConstants.textCharset)
        val aesKey = KeyGenerator.getInstance("AES").run {
            init(128, SecureRandom())
            generateKey()
        }
        // The IV is 12 random bytes, the usual GCM nonce length.
        val iv = ByteArray(12).apply { SecureRandom().nextBytes(this) }
        // A 128-bit tag means doFinal returns the ciphertext followed by a 16-byte authentication
        // tag.
        val encryptedPayload = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, iv))
        }.doFinal(payloadBytes)
        // The IV goes first in "data", so a receiver can split off the first 12 bytes as the
        // nonce.
        val dataBase64 = Base64.encodeToString(ByteArrayUtils.concat(iv, encryptedPayload), Base64.NO_WRAP)
        val encryptedKey = run {
            val keyBytes = aesKey.encoded
            val algorithm = "RSA"
            // publicKey must be Base64 of an X.509 SubjectPublicKeyInfo DER key. Malformed input
            // throws, and the exception reaches the caller.
            val rawKeyBytes = Base64.decode(publicKey, Base64.NO_WRAP)
            val keySpec = X509EncodedKeySpec(rawKeyBytes)
            val keyFactory = KeyFactory.getInstance(algorithm)
            val publicKeyInstance = keyFactory.generatePublic(keySpec)

            // PKCS#1 v1.5 padding easily fits the 16-byte AES key.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val i = Cipher.ENCRYPT_MODE
            cipher.init(i, publicKeyInstance)
            cipher.doFinal(keyBytes)
        }
        val tokenBase64 = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
        return JSONObject().apply {
            put("token", tokenBase64)
            put("data", dataBase64)
        }
    }
}
