/*
 * Value object bundling a tracking state with optional identifier strings and a set-id scope, with
 * field-by-field equality and a matching hash. The no-argument and single-int constructors both
 * produce tracking state 1 with every other field null. The six-argument constructor takes each
 * field directly.
 */
package app.ads3;

public final class IdentityBodyFields {
  /**
   * Hashed through u_2.a and printed through a3.z3_2.n rather than as the raw int.
   */
  public final int trackingState;
  public final String identifiers;
  public final String uuid;
  public final String gaid;
  public final String setId;
  public final Integer setIdScope;

  /**
   * Goes through the int constructor, so it yields the same defaults.
   */
  public IdentityBodyFields() {
    this(0);
  }

  public IdentityBodyFields(int trackingState, String identifiers, String uuid, String gaid, String setId, Integer setIdScope) {
    super();
    ag.g_2.k(trackingState, "trackingState");
    this.trackingState = trackingState;
    this.identifiers = identifiers;
    this.uuid = uuid;
    this.gaid = gaid;
    this.setId = setId;
    this.setIdScope = setIdScope;
  }

  // Builds the default fields: tracking state 1 and no identifiers.
  public IdentityBodyFields(int ignored) {
    this(1, (String)null, (String)null, (String)null, (String)null, (Integer)null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof IdentityBodyFields)) {
      return false;
    } else {
      IdentityBodyFields that = (IdentityBodyFields)other;
      // Compares fields in declaration order and returns at the first difference; the strings and
      // scope are compared through lf.k_2.a.
      if (this.trackingState != that.trackingState) {
        return false;
      } else if (!lf.k_2.a(this.identifiers, that.identifiers)) {
        return false;
      } else if (!lf.k_2.a(this.uuid, that.uuid)) {
        return false;
      } else if (!lf.k_2.a(this.gaid, that.gaid)) {
        return false;
      } else if (!lf.k_2.a(this.setId, that.setId)) {
        return false;
      } else {
        return lf.k_2.a(this.setIdScope, that.setIdScope);
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds fields with a 31 multiplier: each field's hash is added, then the sum is multiplied by
    // 31, and a null field adds 0. Example: with every optional field null and a tracking hash t,
    // the result is t·31^5.
    int result = androidx.datastore.preferences.protobuf.u_2.a(this.trackingState) * 31;
    String field = this.identifiers;
    int absent = 0;
    int hash;
    if (field == null) {
      hash = 0;
    } else {
      hash = field.hashCode();
    }

    result = (result + hash) * 31;
    field = this.uuid;
    if (field == null) {
      hash = 0;
    } else {
      hash = field.hashCode();
    }

    result = (result + hash) * 31;
    field = this.gaid;
    if (field == null) {
      hash = 0;
    } else {
      hash = field.hashCode();
    }

    result = (result + hash) * 31;
    field = this.setId;
    if (field == null) {
      hash = 0;
    } else {
      hash = field.hashCode();
    }

    // The running total moves into hash and result is reused for the scope, so the scope hash is
    // added without a final multiply.
    hash = (result + hash) * 31;
    Integer scope = this.setIdScope;
    result = absent;
    if (scope != null) {
      result = scope.hashCode();
    }

    return hash + result;
  }

  @Override
  public String toString() {
    return "IdentityBodyFields(trackingState=" + a3.z3_2.n(this.trackingState) + ", identifiers=" + this.identifiers + ", uuid=" + this.uuid + ", gaid=" + this.gaid + ", setId=" + this.setId + ", setIdScope=" + this.setIdScope + ')';
  }
}
