-- Seed data of the stand-in for the apps' backend (the real PHP server can't be had): loaded when the database is created.
INSERT INTO links (fam, name, link, subject, description, tf, id_user, member) VALUES
 ('WhatsappLink', 'Comedy Club', 'https://chat.whatsapp.com/Comedy1Club', 'Entertainment', 'Jokes and funny clips every day', 1, 'seed', '120'),
 ('WhatsappLink', 'Movie Fans', 'https://chat.whatsapp.com/Movie2Fans', 'Entertainment', 'Talk about new films and series', 2, 'seed', '250'),
 ('WhatsappLink', 'Daily News', 'https://chat.whatsapp.com/Daily3News', 'News and Information', 'Headlines of the day', 1, 'seed', '300'),
 ('WhatsappLink', 'Tech Updates', 'https://chat.whatsapp.com/Tech4Updates', 'News and Information', 'Phones, apps and gadgets', 1, 'seed', '90'),
 ('WhatsappLink', 'Poetry Circle', 'https://chat.whatsapp.com/Poetry5Circle', 'Cultural and religious', 'Classic and modern poems', 1, 'seed', '60'),
 ('WhatsappLink', 'History Talks', 'https://chat.whatsapp.com/History6Talks', 'Cultural and religious', 'Stories from history', 1, 'seed', '75'),
 ('WhatsappLink', 'Cooking Tips', 'https://chat.whatsapp.com/Cooking7Tips', 'Other', 'Recipes and kitchen tricks', 1, 'seed', '140'),
 ('WhatsappLink', 'Football Chat', 'https://chat.whatsapp.com/Football8Chat', 'Other', 'Matches, scores and transfers', 1, 'seed', '210'),
 ('instalinks', 'Funny Pets', 'https://www.instagram.com/funny_pets_page', 'Entertainment', 'Cats and dogs being silly', 1, 'seed', '5000'),
 ('instalinks', 'Travel Shots', 'https://www.instagram.com/travel_shots_page', 'Entertainment', 'Photos from around the world', 2, 'seed', '8000'),
 ('instalinks', 'World Headlines', 'https://www.instagram.com/world_headlines', 'News and Information', 'Short news every hour', 1, 'seed', '12000'),
 ('instalinks', 'Science Daily', 'https://www.instagram.com/science_daily_page', 'News and Information', 'Science facts and discoveries', 1, 'seed', '3000'),
 ('instalinks', 'Old Persia', 'https://www.instagram.com/old_persia_page', 'Cultural and religious', 'Art and architecture', 1, 'seed', '2500'),
 ('instalinks', 'Calligraphy Art', 'https://www.instagram.com/calligraphy_art_page', 'Cultural and religious', 'Beautiful handwriting', 1, 'seed', '1800'),
 ('instalinks', 'Home Recipes', 'https://www.instagram.com/home_recipes_page', 'Other', 'Easy meals at home', 1, 'seed', '4100'),
 ('instalinks', 'Fitness Daily', 'https://www.instagram.com/fitness_daily_page', 'Other', 'Workouts you can do anywhere', 1, 'seed', '2900');
INSERT INTO slider (fam, title, link, image) VALUES
 ('WhatsappLink', 'Welcome', 'http://groupdir.example', 'http://groupdir.example/WhatsappLink/slider/1.jpg'),
 ('instalinks', 'Welcome', 'http://links.example', 'http://links.example/instalinks/slider/1.jpg');
INSERT INTO notices (fam, title, text) VALUES
 ('WhatsappLink', 'Welcome', 'Groups appear here after the administrator confirms them. Contact: http://groupdir.example/contact'),
 ('instalinks', 'Welcome', 'Pages appear here after the administrator confirms them. Contact: http://links.example/contact');
INSERT INTO settings (fam, tapsellvideo, contactlink, adslink) VALUES
 ('WhatsappLink', '0', 'http://groupdir.example/contact', 'http://groupdir.example/ads'),
 ('instalinks', '0', 'http://links.example/contact', 'http://links.example/ads');
INSERT INTO app_versions (pkgname, versioncode, taghirat, ejbari, downloadlink) VALUES
 ('ir.rendator.engroupwhatsapp', 1, 'First version', '0', 'http://groupdir.example/download'),
 ('ir.vellador.entellinks', 1, 'First version', '0', 'http://links.example/download'),
 ('ir.velrinex.enapp', 1, 'First version', '0', 'http://app-site.example/download');
INSERT INTO admob (packagename, interstitial, banner, rewarded, status) VALUES
 ('ir.rendator.engroupwhatsapp', 'ca-app-pub-3940256099942544/1033173712', 'ca-app-pub-3940256099942544/6300978111', 'ca-app-pub-3940256099942544/5224354917', '0'),
 ('ir.vellador.entellinks', 'ca-app-pub-3940256099942544/1033173712', 'ca-app-pub-3940256099942544/6300978111', 'ca-app-pub-3940256099942544/5224354917', '0'),
 ('ir.velrinex.enapp', 'ca-app-pub-3940256099942544/1033173712', 'ca-app-pub-3940256099942544/6300978111', 'ca-app-pub-3940256099942544/5224354917', '0');
