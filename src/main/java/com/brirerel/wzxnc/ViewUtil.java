/*
 * Helpers that cut a value out of tagged text and show an error dialog whose OK button has an
 * empty handler.
 */
package com.brirerel.wzxnc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ViewUtil {
		
		public static String getContentString(String XMLstring, String leftString, String rightString)
		{
			// Uses the first match of each marker: for "<tel>123</tel>", start is 0+5=5 and end is
			// 8, giving "123"; a missing marker makes substring throw.
			int start = XMLstring.indexOf(leftString)+leftString.length(); 
			int end = XMLstring.indexOf(rightString);
			String contentString = XMLstring.substring(start, end);
			return contentString;
	    }
		public static void showErrorDialog(Context context, String msg) {
			
			new AlertDialog.Builder(context).setTitle("错误").setMessage(msg)
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int id) {
				
     	    }
			}).show(); 
		}
}
