/*
 * Identifies what a request asks for: an ad unit plus an optional tag. equals and hashCode use the
 * raw tag, so a null tag and an explicit default tag are different keys. getTag still reports both
 * as the default.
 */
package unnamed;

public final class RequestType {

    public final AdType adUnit;
    public final String tag;

    @Override
    public final String toString() {
        return String.format("RequestType<adUnit: %s,tag: %s>", this.adUnit, this.tag);
    }

    public RequestType(AdType adType, String tag) {
        this.adUnit = adType;
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag == null ? AdConstants.DEFAULT_TAG : this.tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequestType that = (RequestType) o;

        if (adUnit != that.adUnit) return false;
        return !(tag != null ? !tag.equals(that.tag) : that.tag != null);

    }

    @Override
    public final int hashCode() {
        int result = adUnit != null ? adUnit.hashCode() : 0;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }
}
