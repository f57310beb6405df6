// Stand-in for Tencent Cloud COS SDK (not served here): one upload. It copies the local file to the service's
// object store on this device and reports success (or the client failure) to the result listener, also when the
// listener is set after the copy finished. cancel and pause stop a copy that has not finished.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;
    private final CosXmlRequest request;
    private CosXmlResultListener listener;
    private CosXmlResult result;
    private CosXmlClientException failure;
    private volatile boolean stopped;
    private boolean done;
    private boolean reported;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath, service.getObjectUrl(bucket, cosPath));
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copy();
            }
        }, "COSXMLUploadTask").start();
    }

    private void copy() {
        CosXmlResult ok = null;
        CosXmlClientException error = null;
        File src = srcPath == null ? null : new File(srcPath);
        if (src == null || !src.isFile()) {
            error = new CosXmlClientException(10001, "upload file does not exist: " + srcPath);
        } else {
            File dst = service.objectFile(bucket, cosPath);
            File parent = dst.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (stopped) {
                        break;
                    }
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                error = new CosXmlClientException(10004, e);
            }
            if (stopped) {
                dst.delete();
                return;
            }
            if (error == null) {
                ok = new CosXmlResult(200, "OK", request.getRequestURL());
            }
        }
        synchronized (this) {
            result = ok;
            failure = error;
            done = true;
        }
        report();
    }

    private void report() {
        CosXmlResultListener l;
        synchronized (this) {
            if (!done || reported || listener == null) {
                return;
            }
            reported = true;
            l = listener;
        }
        if (failure != null) {
            l.onFail(request, failure, null);
        } else {
            l.onSuccess(request, result);
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        report();
    }

    public void cancel() {
        stopped = true;
    }

    public void pause() {
        stopped = true;
    }
}
