package app.locationshare.social;

// enum based selection for share targets
enum ShareTarget { None, Facebook, Email, WhatsApp, Viber, Line, Copy, More }
