package com.privafen.gametime;

/**
 * Declares no fields or methods; the class consists of its name alone.
 */
public class DataBindingInfo { }
