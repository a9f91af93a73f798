package app.cards5
