package app.di

/** The home tiles' availability (AppChaptersConfig), under the name and parameter names StartupViewModel uses. */
fun CountdownTimer(
    transport: ChapterConfig,
    tickets: ChapterConfig,
    eSim: ChapterConfig,
    autoParking: ChapterConfig,
    cinemas: ChapterConfig,
    scooters: ChapterConfig,
    iptv: ChapterConfig,
    jobs: ChapterConfig,
): AppChaptersConfig = AppChaptersConfig(transport, tickets, eSim, autoParking, cinemas, scooters, iptv, jobs)
