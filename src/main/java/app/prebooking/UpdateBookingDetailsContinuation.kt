package app.prebooking
