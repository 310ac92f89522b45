package com.telmetor.ktweimei;

import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.p;

public class EncryptedTextureLoader {
	private static String xorKey="orchid";
	/**
	 * These statics hold only the most recent load; each call overwrites them.
	 */
	private static k pixmap=null;
	private static p texture=null;
	private static byte[] bytes=null;
	private static com.badlogic.gdx.c.a_2 fileHandle=null;
	public static p load(String encryptedFileName){
		try{
			fileHandle = com.badlogic.gdx.g.e.internal(encryptedFileName);
			bytes = fileHandle.readBytes();
			// Only the first 20 bytes change, each XORed with the low byte of xorKey.hashCode(); the
			// rest pass through, and a file shorter than 20 bytes is changed throughout.
			for (int j = 0; j < bytes.length; j++) {
				if (j < 20){
					bytes[j] = (byte) (bytes[j] ^ xorKey.hashCode()); // 解密20字节
				}
			}
		}
		catch(Exception ex){}

		pixmap = new k(bytes,0, bytes.length);		
		texture = new p(pixmap);
		pixmap.dispose();
		return texture;
	}
}
