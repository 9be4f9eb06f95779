package unnamed;

import java.util.concurrent.Callable;

final class FetchCallable implements Callable {
        final MediationSession session;
        FetchCallable(MediationSession session) {
            this.session = session;
        }

        public final Object call() {
            return this.fetchAndWait();

        }

        /**
         * Blocks until the session is ready or has an error. true only means the wait ended. An
         * exception from fetch, or a cancel that interrupts the wait, gives false.
         */
        private Boolean fetchAndWait() {
            try {
                this.session.adapter.fetch(session.request.requestType.adUnit, this.session.activity);

                // Fetch started. Now wait for the ready signal.
                while(!this.session.isReady() && this.session.error == null) {
                    try {
                        synchronized(this.session.lock) {
                            this.session.lock.wait(session.waitIntervalMs);
                        }
                    }
                    catch (InterruptedException exception) { return false; }
                }
                return true;

            } catch (Exception err) {
                AdLog.log(err);
                return false;
            }
        }
    }
