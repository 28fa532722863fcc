/*
 * Passes each a(text, code) call unchanged to the bf it was built with.
 */
package com.iflytek.thridparty;

final class bi
  implements bd
{
  final bf a;

  bi(bf owner)
  {
    this.a = owner;
  }

  @Override
  public final void a(String text, int code)
  {
    bf.access$3500(this.a, text, code);
  }
}
