/*
 * Wraps a Context so that showCamera can show a long toast and return a fixed string.
 */
package com.brirerel.wzxnc;

import android.content.Context;
import android.widget.Toast;

public class JavainterfaceClass {
    private Context mContext;


    //构造函数
    public JavainterfaceClass(Context c) {
        mContext = c;
    }

    //供js脚本调用的方法,在方法中可以执行web端希望完成的操作
    public String showCamera() {
        Toast.makeText(mContext, "调用Camera", Toast.LENGTH_LONG).show();
        return "test";
    }
}
