/*
 * Wraps a native face estimator and exposes its blend-shape recognition to Java and to C# callers.
 * The estimator comes from the Context constructor with fixed settings or from the setContext
 * methods, which parse string settings. Each recognition call runs only when estimator.a is true
 * and passes estimator.b along with pixels or a native image pointer. The Bitmap and pointer
 * variants turn each RawFaceData into SktFaceBsData. The C# variants take hex pointer strings and
 * return the native long as a string. A thrown Error yields an empty list or 0.
 */
package com.skt.sktbslib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import io.seeso.lib_cpp_wrapper.Estimator;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ob.RawFaceData;

public class SktBsEstimator {
    /**
     * The literal 00 is octal zero; the index cycles from 0 to 99 for debug file names.
     */
    private int file_index = 00;
    private Context m_context;
    private Estimator estimator;

    /**
     * Created on first call; that instance has no estimator until a setContext method runs.
     */
    private static SktBsEstimator m_instance;
    public static SktBsEstimator instance() {
        if(m_instance == null) {
            m_instance = new SktBsEstimator();
        }
        return m_instance;
    }

    private void release(){
        m_context = null;
        estimator = null;
    }

    /**
     * A non-numeric string throws NumberFormatException before anything is built. On IOException
     * the error is printed and estimator keeps its previous value.
     */
    private void setContext(Context context,  String str_fd_interval, String str_fps, String str_rotation, String str_flip,  String str_prediction_interval){
        m_context = context;
        int fd_interval = Integer.parseInt(str_fd_interval);
        int fps = Integer.parseInt(str_fps);
        int rotation = Integer.parseInt(str_rotation);
        int flip = Integer.parseInt(str_flip);
        int prediction_interval = Integer.parseInt(str_prediction_interval);
        try {
            estimator = new Estimator(m_context, fd_interval, fps, rotation, flip, prediction_interval);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the same five settings as setContext and passes the four data paths through
     * unchanged.
     */
    private void setContextWithAssetPath(Context context,  String str_fd_interval, String str_fps, String str_rotation, String str_flip,  String str_prediction_interval,
                                         String str_data_path0, String str_data_path1, String str_data_path2, String str_data_path3){
        m_context = context;
        int fd_interval = Integer.parseInt(str_fd_interval);
        int fps = Integer.parseInt(str_fps);
        int rotation = Integer.parseInt(str_rotation);
        int flip = Integer.parseInt(str_flip);
        int prediction_interval = Integer.parseInt(str_prediction_interval);
        try {
            estimator = new Estimator(m_context, fd_interval, fps, rotation, flip, prediction_interval, str_data_path0, str_data_path1, str_data_path2, str_data_path3);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * estimator must already be set. The buffer is rowBytes × height; for example, a 640×480
     * ARGB_8888 bitmap has 2560-byte rows, giving 1,228,800 bytes.
     */
    public ArrayList<SktFaceBsData> recognizeImage(Bitmap image) {
        ArrayList<RawFaceData> results;
        if(!estimator.a) {
            results = new ArrayList<>();
        } else {
            try {
                int width = image.getWidth();
                int height = image.getHeight();
                ByteBuffer buffer = ByteBuffer.allocate(image.getRowBytes() * image.getHeight());
                image.copyPixelsToBuffer(buffer);
                results = estimator.nativeGetFaceBlendShape(estimator.b, buffer.array(), width, height);
            } catch (Error e) {
                results = new ArrayList<>();
            }
        }
        ArrayList<SktFaceBsData>  g_results = new ArrayList<SktFaceBsData>();
        for (int i = 0; i < results.size(); i+=1) {
            RawFaceData raw_face_data = results.get(i);
            SktFaceBsData skt_face_data = new SktFaceBsData(raw_face_data);
            g_results.add(skt_face_data);
        }
        return  g_results;
    }

    /**
     * The pointer string is parsed as hex and the sizes as decimal, so "7f00a0" becomes 0x7f00a0.
     * The debug block first copies the image bytes and saves them under a numbered name; index 7
     * gives from_csharp_0007.jpg.
     */
    public String recognizeImageForCSharp(String str_image_pointer, String str_image_width, String str_image_height) {
        Log.d("recog-java-api","p_img:"+str_image_pointer+", im_w:"+str_image_width+", im_h:"+str_image_height);

        //// for debuging
        String savename = String.format("from_csharp_%04d.jpg", file_index);
        Log.d("save-java-api","file:"+savename);
        try {
            byte[] bytes = estimator.nativeGetByteArrFromCSharpPointer(estimator.b, Long.parseLong(str_image_pointer, 16), Long.parseLong(str_image_width), Long.parseLong(str_image_height));
            try {
                estimator.e(m_context, savename, bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Error e) {
        }

        // Wraps after 99 back to 0, so at most 100 debug files are named.
        file_index = (file_index+1)%100;
        ////// endfor debuging

        long result = 0;
        // These parses are outside any try, so bad input throws NumberFormatException to the
        // caller.
        long p_img = Long.parseLong(str_image_pointer, 16);
        long im_w = Long.parseLong(str_image_width);
        long im_h = Long.parseLong(str_image_height);

        if(estimator.a) {
            try {
                result = estimator.nativeGetFaceBlendShapeForCSharp(estimator.b, p_img, im_w, im_h);
            } catch (Error e) {
            }
        }

        // The result goes back as hex; 0, also returned when estimator.a is false or an Error is
        // caught, becomes "0".
        return Long.toHexString(result);
    }

    /**
     * Parsing happens only when estimator.a is true. The catch takes only Error, so a
     * NumberFormatException still reaches the caller. The result is returned as a decimal string.
     */
    public String recognizeImageForCSharp2(String str_image_pointer, String str_result_pointer, String str_image_width, String str_image_height) {
        Log.d("recog-java-api","p_img:"+str_image_pointer+"p_result: "+str_result_pointer+", im_w:"+str_image_width+", im_h:"+str_image_height);

        long result = 0;
        
        if(estimator.a) {
            try {
                long p_img = Long.parseLong(str_image_pointer, 16);
                long p_result = Long.parseLong(str_result_pointer, 16);
                long im_w = Long.parseLong(str_image_width);
                long im_h = Long.parseLong(str_image_height);
                result = estimator.nativeGetFaceBlendShapeForCSharp2(estimator.b, p_img, p_result, im_w, im_h);
            } catch (Error e) {
            }
        }

        return Long.toString(result);
    }    

    /**
     * Same as the previous method, plus decimal rotation and flip modes passed to the native call.
     */
    public String recognizeImageForCSharp3(String str_image_pointer, String str_result_pointer, String str_image_width, String str_image_height, String str_rotation_mode, String str_flip_mode) {
        long result = 0;
        
        if(estimator.a) {
            try {
                long p_img = Long.parseLong(str_image_pointer, 16);
                long p_result = Long.parseLong(str_result_pointer, 16);
                long im_w = Long.parseLong(str_image_width);
                long im_h = Long.parseLong(str_image_height);
                long rotation_mode = Long.parseLong(str_rotation_mode);
                long flip_mode = Long.parseLong(str_flip_mode);
                result = estimator.nativeGetFaceBlendShapeForCSharp3(estimator.b, p_img, p_result, im_w, im_h, rotation_mode, flip_mode);
            } catch (Error e) {
            }
        }
        return Long.toString(result);
    }
    
    /**
     * Leaves estimator null; the recognition methods need a setContext call first.
     */
    public SktBsEstimator() { }

    /**
     * In setContext's argument order, this fixes fd_interval 30, fps 30, rotation 270, flip 0 and
     * prediction interval 1. The IOException is printed and rethrown.
     */
    public SktBsEstimator(Context context) throws IOException {
        try {
            estimator = new Estimator(context, 30, 30, 270, 0,   1);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Unlike the C# variants, this pointer is parsed as decimal: "255" gives 255 here but 597 as
     * hex.
     */
    public ArrayList<SktFaceBsData> recognizeImage(String str_image_pointer, String str_image_width, String str_image_height) {
        ArrayList<RawFaceData> results;
        if(estimator.a) {
            try {
                Long p_img = Long.parseLong(str_image_pointer);
                Long im_w = Long.parseLong(str_image_width);
                Long im_h =  Long.parseLong(str_image_height);
                results = estimator.nativeGetFaceBlendShape2(estimator.b, p_img, im_w, im_h);
            } catch (Error e) {
                results = new ArrayList<>();
            }
        } else {
            results = new ArrayList<>();
        }
        ArrayList<SktFaceBsData>  g_results = new ArrayList<SktFaceBsData>();
        for (int i = 0; i < results.size(); i+=1) {
            RawFaceData raw_face_data = results.get(i);
            SktFaceBsData skt_face_data = new SktFaceBsData(raw_face_data);
            g_results.add(skt_face_data);
        }
        return  g_results;
    }
}
