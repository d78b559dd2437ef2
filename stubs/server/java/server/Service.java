package server;

/**
 * Part of the stand-in for the app's own web servers: one service answers every request for the
 * host names it is registered under in StubServer. Returning null means "no such path" (404).
 */
interface Service {
    Res handle(Req req) throws Exception;
}
