package com.privafen.gametime;

public final class Manifest {
  public final static class permission {
    /**
     * Full permission name, qualified with the com.privafen.gametime package prefix.
     */
    public static final String C2D_MESSAGE = "com.privafen.gametime.permission.C2D_MESSAGE";
  }
}
