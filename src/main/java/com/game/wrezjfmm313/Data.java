/*
 * Stores SelectScene.SX in a private app file named Save, one big-endian int per element in order.
 * load reads the whole file into memory and then fills SX. Any exception, such as a missing or
 * short file, makes load copy the defaults from sx into SX and write them back through save. save
 * builds the bytes in memory first and writes them in a single call, logging any failure without
 * rethrowing.
 */
package com.game.wrezjfmm313;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Data {
    // Values used when the save file cannot be read
    public static final int[] sx = { 1, 1, 1, 1, 4, 0, 0, 1, 0 };
    public static Data date;
    public static final String fileName = "Save";

    public static void load() {
        try {
            // With no Save file yet, openFileInput throws, so the first run goes to the catch
            // block and creates the file with defaults.
            InputStream inputStream = MID.mid.openFileInput(fileName);
            Log.d("load  ", "open OK");
            byte[] buff = new byte[inputStream.available()];
            Log.d("load  ", "get length OK");
            inputStream.read(buff);
            inputStream.close();
            Log.d("load  ", "read OK");
            ByteArrayInputStream bais = new ByteArrayInputStream(buff);
            DataInputStream dis = new DataInputStream(bais);
            Log.d("load  ", "create OK");
            System.out.println(SelectScene.SX.length);
            for (int i = 0; i < SelectScene.SX.length; i++) {
                // readInt throws at end of data when the file holds fewer than four bytes per
                // element, which sends load to the defaults.
                SelectScene.SX[i] = dis.readInt();
            }
            dis.close();
            bais.close();
            Log.d("load  ", "OK");
        } catch (Exception e) {
            Log.d("load  ", "worng");
            // The copy needs SX to be no longer than the nine entries in sx.
            for (int i = 0; i < SelectScene.SX.length; i++) {
                SelectScene.SX[i] = sx[i];
            }
            save();
        }
    }

    public static void save() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            for (int i = 0; i < SelectScene.SX.length; i++) {
                dos.writeInt(SelectScene.SX[i]);
            }

            dos.flush();
            byte[] bytes = baos.toByteArray();
            dos.close();
            baos.close();
            // MODE_PRIVATE replaces any earlier contents, so the file always holds only the latest
            // SX values.
            OutputStream out = MID.mid.openFileOutput(fileName,
                    Context.MODE_PRIVATE);

            out.write(bytes);

            out.close();

            Log.d("save  ", "OK  ");
        } catch (Exception e) {
            Log.d("save  ", "worng");
        }
    }
}
