/*
 * Encodes a string as a square black-and-white QR code bitmap.
 */
package com.caltelio.apartmentsabc.tools;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 二维码生成工具类
 */
public class QrCodeUtils {

    /**
     * Side length in pixels; the int buffer and the ARGB_8888 bitmap each take 400 × 400 × 4 =
     * 640,000 bytes.
     */
    private static final int SIZE = 400;

    public static Bitmap createQrCode(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            // The matrix is indexed as (x, y) but the array is row-major, so pixel (x, y) lands at
            // y * SIZE + x, and setPixels reads it back with a stride of SIZE.
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
