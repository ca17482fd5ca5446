/*
 * Single-method action type that the login, logout and name-request methods of ScreenController
 * take.
 */
package com.fenrovio.beaver.cut;

public interface Callback
{
  void run();
}
