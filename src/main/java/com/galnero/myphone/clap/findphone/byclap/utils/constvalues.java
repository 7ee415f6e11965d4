/*
 * Holds one static, mutable Boolean flag shared across the whole process, which starts as false.
 */
package com.galnero.myphone.clap.findphone.byclap.utils;

public class constvalues {
    public static Boolean isSoundPlaying = false;
}
