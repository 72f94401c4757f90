/*
 * Client side of a binder interface. Each method packs its arguments into a fresh Parcel from
 * createParcel and sends it under a fixed transaction code through RemoteProxy. Void methods call
 * transact and read nothing back. Methods with a result call transactForResult, decode the reply
 * parcel and then recycle it. The order of writes in each method is the layout the service reads,
 * so reordering arguments or changing a code makes the service misread the call even though the
 * Java still compiles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class MeasurementServiceProxy
  extends RemoteProxy implements MeasurementService {

  /**
   * The descriptor string and the 2 are handed to RemoteProxy unchanged.
   */
  public MeasurementServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
  }

  @Override
  public final void logEventBatch(AppMetadata appMetadata, ConsentData consentData) {
    // Two parcelables in a fixed order: app metadata first, then consent data.
    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    BundleParcelWriter.writeParcelable(parcel, consentData);
    transact(parcel, 30);
  }

  @Override
  public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, bundle);
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    transact(parcel, 19);
  }

  @Override
  public final void logEvent(EventParcel event, AppMetadata appMetadata) {
    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, event);
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    transact(parcel, 12);
  }

  @Override
  public final void resetAnalyticsData(AppMetadata appMetadata) {
    Parcel parcel = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    this.transact(parcel, 27);
  }

  @Override
  public final List<UserAttribute> getUserProperties(String appId, String origin, String name, boolean flag) {
    Parcel parcel = createParcel();
    // The first string is always sent as null.
    parcel.writeString(null);
    parcel.writeString(origin);
    parcel.writeString(name);
    // The boolean goes over the wire as an int, 1 for true and 0 for false, so flag=false writes
    // 0.
    parcel.writeInt(flag ? 1 : 0);
    parcel = this.transactForResult(parcel, 15);
    // createTypedArrayList reads a length and then one UserAttribute per entry, returning null if
    // the service wrote a null list.
    List<UserAttribute> properties = parcel.createTypedArrayList(UserAttribute.CREATOR);
    // Recycled only after the list is fully read, since a recycled parcel must not be read again.
    parcel.recycle();
    return properties;
  }

  @Override
  public final void endSession(AppMetadata appMetadata) {
    Parcel parcel = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    this.transact(parcel, 6);
  }

  @Override
  public final void startSession(AppMetadata appMetadata) {
    Parcel parcel = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    this.transact(parcel, 26);
  }

  @Override
  public final void setUserProperty(UserAttribute attribute, AppMetadata appMetadata) {
    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, attribute);
    BundleParcelWriter.writeParcelable(parcel, appMetadata);

    this.transact(parcel, 2);
  }

  @Override
  public final void logEventWithTimestamp(long timestamp, String name, String origin, String appId) {
    Parcel parcel = createParcel();
    // Only primitives and strings are sent here: timestamp, name, origin, then appId.
    parcel.writeLong(timestamp);
    parcel.writeString(name);
    parcel.writeString(origin);
    parcel.writeString(appId);
    this.transact(parcel, 10);
  }

  @Override
  public final byte[] getRawData(String s, RawEvent event) {

    Parcel parcel = createParcel();

    // The parcelable comes before the string here, the reverse of the string-first calls further
    // down.
    BundleParcelWriter.writeParcelable(parcel, event);
    parcel.writeString(s);

    parcel = this.transactForResult(parcel, 9);
    byte[] data = parcel.createByteArray();

    parcel.recycle();

    return data;
  }

  @Override
  public final void addConditionalEvent(RawEvent event, AppMetadata appMetadata) {

    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, event);
    BundleParcelWriter.writeParcelable(parcel, appMetadata);

    this.transact(parcel, 1);
  }

  @Override
  public final void deleteAllUserData(AppMetadata appMetadata) {
    Parcel parcel = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    this.transact(parcel, 4);
  }

  @Override
  public final List<EventParcel> getConditionalUserProperties(String appId, String origin, String name) {
    Parcel parcel = createParcel();
    // The first string is always sent as null.
    parcel.writeString(null);
    parcel.writeString(origin);
    parcel.writeString(name);
    parcel = this.transactForResult(parcel, 17);
    List<EventParcel> properties = parcel.createTypedArrayList(EventParcel.CREATOR);
    parcel.recycle();
    return properties;
  }

  @Override
  public final void setDataCollectionEnabled(AppMetadata appMetadata) {
    Parcel parcel = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    this.transact(parcel, 25);
  }

  @Override
  public final void registerFilter(AppMetadata appMetadata, EventFilter filter, ResultCallback callback) {
    Parcel parcel1 = createParcel();
    BundleParcelWriter.writeParcelable(parcel1, appMetadata);
    BundleParcelWriter.writeParcelable(parcel1, filter);
    // The callback is written as a binder interface, so the service can call back into this
    // process after the transaction.
    BundleParcelWriter.writeStrongInterface(parcel1, callback);
    this.transact(parcel1, 29);
  }

  @Override
  public final void unregisterFilter(AppMetadata appMetadata) {


    Parcel parcel1 = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel1, appMetadata);
    this.transact(parcel1, 20);

  }

  @Override
  public final String getAppInstanceId(AppMetadata appMetadata) {


    Parcel parcel1 = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel1, appMetadata);
    parcel1 = this.transactForResult(parcel1, 11);
    // The reply holds a single string, read straight from the parcel.
    String instanceId = parcel1.readString();
    parcel1.recycle();
    return instanceId;
  }

  @Override
  public final SessionInfo getSessionInfo(AppMetadata appMetadata) {

    Parcel parcel1 = this.createParcel();
    BundleParcelWriter.writeParcelable(parcel1, appMetadata);
    parcel1 = this.transactForResult(parcel1, 21);
    // Decoded through BundleParcelWriter with the SessionInfo creator, then cast.
    SessionInfo sessionInfo = ((SessionInfo) BundleParcelWriter.readParcelable(parcel1, SessionInfo.CREATOR));
    parcel1.recycle();
    return sessionInfo;

  }

  @Override
  public final void logEventWithListener(AppMetadata appMetadata, Bundle bundle, RemoteListCallback callback) {
    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    BundleParcelWriter.writeParcelable(parcel, bundle);
    // As in registerFilter, the callback goes last, after both parcelables.
    BundleParcelWriter.writeStrongInterface(parcel, callback);
    this.transact(parcel, 31);

  }

  @Override
  public final List<EventParcel> getUserPropertiesForApp(String origin, String name, AppMetadata appMetadata)
  {
    Parcel parcel = createParcel();
    // The two strings precede the metadata here, while most calls above lead with a parcelable.
    parcel.writeString(origin);
    parcel.writeString(name);
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    parcel = this.transactForResult(parcel, 16);
    List<EventParcel> userProps = parcel.createTypedArrayList(EventParcel.CREATOR);
    parcel.recycle();
    return userProps;
  }

  @Override
  public final void resetDefaults(AppMetadata appMetadata) {
    Parcel parcel = createParcel();
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    this.transact(parcel, 18);
  }

  @Override
  public final List<UserAttribute> getUserPropertiesByName(
    String origin, String name, boolean flag, AppMetadata appMetadata)
  {
    // Layout under code 14: origin, name, flag as 1 or 0, then metadata.
    Parcel parcel = this.createParcel();
    parcel.writeString(origin);
    parcel.writeString(name);
    parcel.writeInt(flag ? 1 : 0);
    BundleParcelWriter.writeParcelable(parcel, appMetadata);
    parcel = this.transactForResult(parcel, 14);
    List<UserAttribute> properties = parcel.createTypedArrayList(UserAttribute.CREATOR);
    parcel.recycle();
    return properties;
  }
}
