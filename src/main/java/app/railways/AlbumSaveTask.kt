package app.railways

/** A one-shot event of the train booking screen (OrderCreated, OpenInBrowser). */
interface AlbumSaveTask
