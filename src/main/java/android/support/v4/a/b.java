/*
 * Interface that joins k and the metadata b interface into one type and adds no members.
 */
package android.support.v4.a;

import com.google.android.gms.common.api.k;

public interface b
  extends k, com.google.android.gms.drive.metadata.b
{}
