/*
 * Event listener that ignores its event arguments and, on every call, sends
 * "startUpdateOwnScooters" over the repository's socket with the repository's stored payload.
 */
package app.remote;

import events.EventListener;

public final class OwnScootersUpdateCallback implements EventListener {
    public final IzzyScooterRepository model;

    public OwnScootersUpdateCallback(IzzyScooterRepository scooterRepository) {
        this.model = scooterRepository;
    }

    @Override
    public final void call(Object[] objArr) {
        IzzyScooterRepository scooterRepository = this.model;
        scooterRepository.socket.send("startUpdateOwnScooters", scooterRepository.payload);
    }
}
