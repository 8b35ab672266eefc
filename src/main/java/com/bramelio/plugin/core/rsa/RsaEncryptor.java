/*
 * Encrypts a byte array with an RSA public key given as Base64 X.509 text. The input is split into
 * chunks small enough for PKCS#1 v1.5 padding, and the ciphertext blocks are concatenated and
 * returned as Base64. Any failure returns null.
 */
package com.bramelio.plugin.core.rsa;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaEncryptor {

	private static int keySize = 2048;
	private static int paddingSize = 11;
	private static int blockSize = keySize / 8;
	/**
	 * With a 2048-bit key each block is 256 bytes and padding takes 11, so at most 245 plaintext
	 * bytes fit per chunk.
	 */
	private static int chunkSize = blockSize - paddingSize;

	private static String transformation = "RSA/ECB/PKCS1Padding";

	public static String encryptWithPublicKey(String publicKey, byte[] originDatas) {
		int total = originDatas.length;
		int offset = 0;
		byte[] datasChunk;
		int chunkNum = total / chunkSize;
		// Example: 500 bytes gives 2 full chunks plus 10 left over, so 3 blocks of 256, or 768
		// bytes.
		int x = chunkNum * blockSize + (total % chunkSize == 0 ? 0 : blockSize);// 计算加密后切片的总大小
        ByteArrayOutputStream byteArrayOutputStream;

		byteArrayOutputStream = new ByteArrayOutputStream(x);
		try {
			Cipher cipher = Cipher.getInstance(transformation);
            X509EncodedKeySpec rsaPublicKey = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
			cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(rsaPublicKey));// 公钥加密
			while (offset < total) {
				int dataLen;
                if (total - offset > chunkSize) {
                    dataLen = chunkSize;
				} else {
					dataLen = total - offset;
				}
				datasChunk = cipher.doFinal(originDatas, offset, dataLen);
				byteArrayOutputStream.write(datasChunk);
				// Adding the full chunk size is fine after the shorter last chunk because offset
				// then passes total and the loop ends.
				offset += chunkSize;
			}

			// RSA加密数据，Base64编码
			return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				byteArrayOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Reached only when an exception was caught above.
		return null;
	}

}
