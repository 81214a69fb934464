package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import top.zibin.luban.OnCompressListener;

public class Luban {
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<String>();
        private int leastCompressSize = 100;
        private String targetDir;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            this.paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(List<String> list) {
            this.paths.addAll(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            this.leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final File dir = this.targetDir != null ? new File(this.targetDir) : new File(this.context.getCacheDir(), "luban_disk_cache");
            new Thread(new Runnable(){

                @Override
                public void run() {
                    for (String path : paths) {
                        handler.post(new Runnable(){

                            @Override
                            public void run() {
                                compressListener.onStart();
                            }
                        });
                        try {
                            final File result = compress(new File(path), dir);
                            handler.post(new Runnable(){

                                @Override
                                public void run() {
                                    compressListener.onSuccess(result);
                                }
                            });
                        }
                        catch (IOException e) {
                            handler.post(new Runnable(){

                                @Override
                                public void run() {
                                    compressListener.onError(e);
                                }
                            });
                        }
                    }
                }
            }).start();
        }

        /*
         * WARNING - Removed try catching itself - possible behaviour change.
         */
        private File compress(File source, File dir) throws IOException {
            if (source.length() <= (long)this.leastCompressSize * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + String.valueOf(source));
            }
            dir.mkdirs();
            File target = File.createTempFile("luban", ".jpg", dir);
            FileOutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }
    }
}
