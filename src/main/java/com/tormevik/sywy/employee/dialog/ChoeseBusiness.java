/*
 * Holds only an AlertDialog field; no behaviour is defined here.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;

/**
 * 选择流程
 */
public class ChoeseBusiness {
    AlertDialog alertDialog;
}
