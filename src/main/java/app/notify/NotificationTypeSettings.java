/*
 * Immutable value holding three notification toggles (general, favorite line, favorite stop), with
 * equality, hashing and a readable string all built from just those three flags.
 */
package app.notify;

public final class NotificationTypeSettings {

    public final boolean general;
    public final boolean favoriteLine;

    public final boolean favoriteStop;

    public NotificationTypeSettings(boolean general, boolean favoriteLine, boolean favoriteStop) {
        this.general = general;
        this.favoriteLine = favoriteLine;
        this.favoriteStop = favoriteStop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or any other type fails this test, so equals returns false rather than throwing.
        if (!(obj instanceof NotificationTypeSettings)) {
            return false;
        }
        NotificationTypeSettings notificationTypeSettings = (NotificationTypeSettings) obj;
        return this.general == notificationTypeSettings.general && this.favoriteLine == notificationTypeSettings.favoriteLine && this.favoriteStop == notificationTypeSettings.favoriteStop;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 in a base-31 fold; for example true, false, true gives (1*31
        // + 0)*31 + 1 = 962, so equal settings always hash alike.
        int result = (this.general ? 1 : 0) * 31;
        result = (result + (this.favoriteLine ? 1 : 0)) * 31;
        return result + (this.favoriteStop ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationTypeSettings(general=");
        sb.append(this.general);
        sb.append(", favoriteLine=");
        sb.append(this.favoriteLine);
        sb.append(", favoriteStop=");
        sb.append(this.favoriteStop);
        sb.append(')');
        return sb.toString();
    }
}
