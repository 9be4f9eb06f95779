/*
 * Holds one mediation request: its ad type and tag, timing, endpoint, and the listener, executor
 * and launcher that other classes read. Equality and hash use only the request type, so two
 * requests for the same unit and tag count as equal.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

public class MediationRequest {
	
	public RequestType requestType;
    public Long timestamp;
    public boolean enabled;

	// DEFAULTS
	private final Integer defaultTimeoutMs = 30000;
	private final Uri defaultUri = Uri.parse("https://med.mediation.example/mediate");
	
	// INTERNAL
	private String configToken = null;
	/**
	 * Starts at the 30000 ms default, just as uri starts at the default endpoint.
	 */
	private Integer timeoutMs = defaultTimeoutMs;
	Uri uri = defaultUri;
	long startTime = 0;
	
	// API
	FetchListener listener = null;

	public ExecutorProvider executor = null;
    public Activity activity;

    RequestLauncher launcher = null;
	
	public MediationRequest(RequestType type)
	{
		this.requestType = type;
	}

    public final Long getTimestamp() {
        // A null timestamp reads as 0, so callers never unbox a null.
        return this.timestamp == null ? 0 : this.timestamp;
    }
	
	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediationRequest other = (MediationRequest) o;
        return requestType != null ? requestType.equals(other.requestType) : other.requestType == null;
    }

    @Override
    public int hashCode() {
        return requestType.hashCode();
    }
}
