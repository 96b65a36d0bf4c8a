/*
 * Encrypts strings with an RSA public key given as Base64 text, and reports a secret key from
 * keyProvider as Base64. encrypt decodes the key as an X.509 SubjectPublicKeyInfo, encrypts the
 * UTF-8 bytes with PKCS#1 v1.5 padding and returns Base64. getEncodedKey casts whatever
 * keyProvider yields to SecretKey.
 */
package crypto;

import app.onboarding.ConstantSupplier;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import encryption.Encryptor;

import app.util.LazyValue;

public final class RsaEncryptor implements Encryptor {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final LazyValue keyProvider;

    public RsaEncryptor() {
        keyProvider = new LazyValue(
                new ConstantSupplier(29)
        );
    }

    @Override
    public String encrypt(String value, String encodedKey) {
        try {
            final byte[] keyBytes = Base64.decode(encodedKey.getBytes(CHARSET), Base64.DEFAULT);
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            final PublicKey publicKey = keyFactory.generatePublic(keySpec);
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding caps the input at the key length minus 11 bytes, for example 245
            // bytes of UTF-8 for a 2048-bit key. A longer value makes doFinal throw, and that
            // surfaces as the wrapping RuntimeException below.
            final byte[] encodedBytes = cipher.doFinal(value.getBytes(CHARSET));
            return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException("Encryption exception", e);
        }
    }

    @Override
    public String getEncodedKey() {
        final SecretKey key = (SecretKey) keyProvider.get();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

}
