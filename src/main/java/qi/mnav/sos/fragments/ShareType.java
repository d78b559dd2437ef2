/*
 * Share channels that ShareAdapter and SendLocActivity.performShare switch on.
 */
package qi.mnav.sos.fragments;

enum ShareType
{
    None, Facebook, Email, WhatsApp, Viber, Line, Copy, More
}
