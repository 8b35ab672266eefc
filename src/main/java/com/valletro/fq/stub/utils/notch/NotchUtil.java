/*
 * Asks a vendor-specific class, loaded by reflection through the context's class loader, whether
 * the screen has a notch. It reports false whenever that class, its method or the call is
 * unavailable.
 */
package com.valletro.fq.stub.utils.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class NotchUtil {
    
    
    public static boolean isNotchScreen(Context context){
        try{
            try{
                ClassLoader classLoader = context.getClassLoader();
                Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                // The class object is passed as the receiver, which Method.invoke ignores only
                // when the method is static. A null result fails the Boolean unboxing and is
                // caught below, giving false.
                return (Boolean) get.invoke(HwNotchSizeUtil);
            }catch(ClassNotFoundException e){
                Log.e("test", "hasNotchInScreen ClassNotFoundException");
                return false;
            }catch(NoSuchMethodException e){
                Log.e("test", "hasNotchInScreen NoSuchMethodException");
                return false;
            }catch(Exception e){
                Log.e("test", "hasNotchInScreen Exception");
                return false;
            }
        }catch(Throwable e){
            // errors while probing the vendor API mean no notch
        }
        return false;
        
    }
}
