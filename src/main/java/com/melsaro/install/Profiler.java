package com.melsaro.install;

/**
 * File Name: Profiler.java
 *
 */
public class Profiler {
}
